package home.adapter

/**
 * Reports a service choice with its button text, or dismissal.
 */
interface ServiceTypeListener {

    fun onServiceTypeSelected(serviceType: String, buttonText: String, servicePosition: Int)
    fun onDismissed()
}
