package app.adapters

/**
 * Told by NewsAdapter when a card's like button is toggled or the user swipes to the next or
 * previous card ("left" or "right").
 */
interface NewsInteractionListener {
    /**
     * position is where the card sits in the adapter, and the listener gets it together with the
     * news id and type.
     */
    fun onLikeClicked(newsId: Int, type: String, position: Int, isLiked: Boolean)

    /**
     * direction arrives as plain text, "left" or "right", so match the string exactly.
     */
    fun onSwiped(direction: String)
}
