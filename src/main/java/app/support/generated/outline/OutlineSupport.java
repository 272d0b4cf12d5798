package app.support.generated.outline;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

import shared.Outline;

/**
 * Image options shared by the winner rows.
 */
public class OutlineSupport {

    /**
     * Player pictures are shown round.
     */
    public static RequestBuilder<Drawable> applyImageOptions(RequestBuilder<Drawable> request) {
        return Outline.circleCrop(request);
    }
}
