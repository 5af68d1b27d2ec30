/*
 * Callback that receives a chosen gear's name and its list position.
 */
package home.adapter

interface GearClickListener {

        fun onGearSelected(gearName: String, gearPos: Int)

}
