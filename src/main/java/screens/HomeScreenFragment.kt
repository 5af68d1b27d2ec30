package screens

import androidx.fragment.app.Fragment

/**
 * The drawer's second home fragment. The drawer creates it beside MainMapFragment but never shows
 * it, so it has no view of its own.
 */
class HomeScreenFragment : Fragment()
