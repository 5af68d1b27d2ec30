/*
 * Callback that receives a picked city's name and id.
 */
package app.ui

interface CityPickedListener {
  fun onCitySelected(
      name: String,
      id: String
  )
}
