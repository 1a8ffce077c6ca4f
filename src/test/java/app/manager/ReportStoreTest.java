/*
 * Saves reports into ReportStore and lists them back. Each save adds its own row, duplicates
 * included, and the list comes back in saving order.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.live.base.bean.BoxData.ReportInfoData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ReportStore, opened by the app's start, keeps every report, one row per report. */
@RunWith(RobolectricTestRunner.class)
public class ReportStoreTest {

    @Before
    public void startApp() {
        // Creating the application runs the app's start, which opens the store.
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void everySavedReportIsKeptInOrder() {
        ReportStore store = ReportStore.INSTANCE;
        assertTrue(store.getReports().isEmpty());

        store.saveReport(new ReportInfoData(0, "100"));
        store.saveReport(new ReportInfoData(0, "200"));
        // A repeated uid is kept as a separate report.
        store.saveReport(new ReportInfoData(0, "100"));

        List<String> uids = new ArrayList<>();
        for (ReportInfoData report : store.getReports()) {
            uids.add(report.getUid());
        }
        // Saving order is kept: 100, 200, 100.
        assertEquals(Arrays.asList("100", "200", "100"), uids);
    }
}
