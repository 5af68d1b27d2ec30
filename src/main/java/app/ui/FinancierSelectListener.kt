/*
 * Callback that receives a picked financier's name, numeric id and code.
 */
package app.ui

interface FinancierSelectListener {
  fun onCodeSelected(
      name: String,
      id: Int,
      code: String
  )
}
