/*
 * Walks the library's three jobs in order on a Robolectric application. It prints the CDS
 * provider's build identity, then runs the metering filter on a small header map with a chain that
 * returns a fixed string. Finally it opens the usage database, inserts one SDKInfo row and one
 * Record row, dumps the tables and rows, then closes and deletes the database, printing the
 * existence check before, during and after.
 */
package example;

import android.content.Context;
import android.database.Cursor;

import com.sap.mp.cordova.plugins.authProxy.MeteringRequestFilter;
import com.sap.smp.client.usage.db.DatabaseHelper;
import com.sap.smp.client.version.cdsprovider.ComponentVersion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part for each job of the library and prints what came back. Run it with the
 * README's command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Prints each row as name=value pairs over every column, reading each value through getString;
     * the try block closes the cursor.
     */
    private static void print(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder("  ");
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(cursor.getColumnName(i)).append('=').append(cursor.getString(i)).append(' ');
                }
                System.out.println(row);
            }
        }
    }

    @Test
    public void run() {
        System.out.println("Component build identity: " + ComponentVersion.getAllInfo());

        // LinkedHashMap keeps insertion order, so the printed headers show Accept before the
        // header the filter adds.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept", "application/json");
        Object result = new MeteringRequestFilter().filter(() -> headers, () -> "response from the rest of the chain");
        System.out.println("Request headers after the filter: " + headers);
        System.out.println("Filter result: " + result);

        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Usage database on disk before the first open: " + DatabaseHelper.checkDBExitence(context));
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase("password");
        db.execSQL("INSERT INTO SDKInfo (libraryid, cordova, pluginname) VALUES (?, ?, ?)",
                new Object[] {"usage", "9.1.0", "usage-plugin"});
        db.execSQL("INSERT INTO Record (info, key, timestamp, type, recordUUId) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"app started", "launch", 1700000000000L, "event", "record-1"});
        System.out.println("Tables:");
        // Unlike the test's schema query, this lists every table, including sqlite_sequence and
        // android_metadata when they are present.
        print(db, "SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name");
        System.out.println("SDKInfo rows:");
        print(db, "SELECT * FROM SDKInfo");
        System.out.println("Record rows:");
        print(db, "SELECT * FROM Record");
        System.out.println("Usage database on disk: " + DatabaseHelper.checkDBExitence(context));
        // Closes the helper before deleting, so no open connection remains when the file goes and
        // the last check can report false.
        helper.close();
        DatabaseHelper.deleteDatabase(context);
        System.out.println("Usage database on disk after deleteDatabase: " + DatabaseHelper.checkDBExitence(context));
    }
}
