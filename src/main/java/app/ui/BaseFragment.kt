/*
 * Shared open base for plain fragments; it adds nothing to Fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
}
