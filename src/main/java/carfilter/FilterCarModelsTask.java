/*
 * Runs as an AsyncTask: it is executed with one filter object, doInBackground reads the config's
 * model list and collects the matches on a worker thread, and onPostExecute delivers them to the
 * listener on the main thread.
 */
package carfilter;

import android.os.AsyncTask;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.CarAutoCompleteFilterObject;
import com.gartanex.consumer.model.rest.config.PitstopVehicleDatum;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the config's pit-stop car models by the search text (names that contain it, ignoring
 * case) off the main thread and hands the matches to the listener.
 */
public class FilterCarModelsTask extends AsyncTask<CarAutoCompleteFilterObject, Void, List<PitstopVehicleDatum>> {

    public interface Listener {
        void onCarModelsFiltered(List<PitstopVehicleDatum> models);
    }

    private final Listener listener;

    public FilterCarModelsTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected List<PitstopVehicleDatum> doInBackground(CarAutoCompleteFilterObject... filters) {
        // Only the first filter is read; Locale.ROOT keeps the lower-casing independent of the
        // device locale, so "SWIFT" matches "Swift Dzire", and an empty text matches every named
        // model.
        String query = filters[0].getConstrain().toLowerCase(Locale.ROOT);
        List<PitstopVehicleDatum> matches = new ArrayList<>();
        List<PitstopVehicleDatum> models = AppController.getAppControllerInstance().getConfig().getPitstopVehicleData();
        // With no list in the config the result is an empty list, never null.
        if (models != null) {
            for (PitstopVehicleDatum model : models) {
                // Models without a name are skipped.
                if (model.getName() != null && model.getName().toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(model);
                }
            }
        }
        return matches;
    }

    @Override
    protected void onPostExecute(List<PitstopVehicleDatum> models) {
        listener.onCarModelsFiltered(models);
    }
}
