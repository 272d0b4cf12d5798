// Stand-in for Firebase Dynamic Links' ShortDynamicLink (Firebase isn't served here): the link to
// share.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
