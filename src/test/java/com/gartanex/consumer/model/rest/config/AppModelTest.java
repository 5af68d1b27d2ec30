/*
 * Checks that a plain Gson reads the short keys into the model: a_n into the app name, p_n into
 * the package, apps into the installed list and imei_number into the device details.
 */
package com.gartanex.consumer.model.rest.config;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class AppModelTest {
    @Test
    public void readsTheShortKeysOfTheConfigJson() {
        AppInstalledList list = new Gson().fromJson(
                "{\"apps\":[{\"a_n\":\"Maps\",\"p_n\":\"com.example.maps\"}],\"imei_number\":\"d1\"}", AppInstalledList.class);
        AppModel app = list.getInstalledApps().get(0);
        assertEquals("Maps", app.getAppName());
        assertEquals("com.example.maps", app.getPackageName());
        assertEquals("d1", list.getDeviceDetails());
    }
}
