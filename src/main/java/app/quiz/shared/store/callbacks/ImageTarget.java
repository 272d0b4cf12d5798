package app.quiz.shared.store.callbacks;

/**
 * Type of StoreItemAdapter.imageTarget, a field nothing sets or reads: rows load their images
 * straight into their ImageView with Glide.
 */
public class ImageTarget {
}
