/*
 * Robolectric tests that run against the built application and check its label, that every
 * generated resource id resolves to its own name, and the text shown in the inflated progress
 * dialog.
 */
package com.garvavex.rawar2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appIsLabelledAppName() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested class of R and each of its static int fields is read by reflection, so a new
        // resource type is covered without changes here.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Every dot in the resolved name, package included, becomes an underscore to match
                // the expected string.
                assertEquals("com_garvavex_rawar2:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void progressDialogShowsMessage() {
        TextView message = View.inflate(app, R.layout.progress_dialog, null).findViewById(R.id.message);
        message.setText(R.string.IDS_SAPPS_POP_NETWORK_UNAVAILABLE);
        assertEquals("Network unavailable.", message.getText());
        // A delta of 0 requires the exact pixel size.
        assertEquals(app.getResources().getDimension(R.dimen.page_loading_textview_textsize), message.getTextSize(), 0);
    }
}
