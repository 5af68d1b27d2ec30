/*
 * Callback for a chosen service, with its type, button text and position, plus a dismiss notice.
 */
package home.adapter

interface ServiceSelectListener {

    fun onServiceSelected(serviceType: String, buttonText: String, servicePosition: Int)
    fun onDismiss()
}
