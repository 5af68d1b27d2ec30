/*
 * Callback for a chosen nominee relation, passing its name, numeric id and code.
 */
package app.ui

interface NomineeRelationListener  {
    fun onRelationSelected( name: String, id: Int, code: String)
}
