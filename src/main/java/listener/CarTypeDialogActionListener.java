package listener;

import com.gartanex.consumer.model.rest.config.CarTypesV1;

/** Told the car type and transmission picked in CarTypeDialogView, or that it was dismissed. */
public interface CarTypeDialogActionListener {
    /**
     * transmissionType is passed as text, alongside the chosen car type.
     */
    void onCarTypeAndTypeSelected(CarTypesV1 carType, String transmissionType);

    void onCarTypeSelectionDismissed();
}
