/*
 * Runs the usage database helper under Robolectric against the application context. The first test
 * checks that the first open creates six tables with fixed column orders and accepts writes, and
 * that the existence check follows the file through open and delete. The second checks that an
 * upgrade leaves every table rebuilt and empty. Each test opens through getWritableDatabase, which
 * creates or upgrades the database as needed, and closes the helper when it is done.
 */
package com.sap.smp.client.usage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Expected table names in alphabetical order, to match the ORDER BY name in the schema query;
     * sqlite_sequence and android_metadata are filtered out there because SQLite and Android add
     * them on their own.
     */
    private static final List<String> TABLES =
            Arrays.asList("DeviceInfo", "Record", "Report", "SDKInfo", "Timer", "UserSession");

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> column(SQLiteDatabase db, String sql, int index) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(index));
            }
        }
        return values;
    }

    /**
     * Supplies info along with key and recordUUId; the upgrade test shows that the rebuilt Record
     * refuses a row without info.
     */
    private static void insertRecord(SQLiteDatabase db) {
        db.execSQL("INSERT INTO Record (info, key, recordUUId) VALUES (?, ?, ?)",
                new Object[] {"started", "launch", "uuid-1"});
    }

    @Test
    public void firstOpenCreatesTheUsageTablesAndDeleteRemovesTheFile() {
        // No database file exists yet; the open below creates it, as the true check after the
        // inserts confirms.
        assertFalse(DatabaseHelper.checkDBExitence(context));
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase("secret");

        assertEquals(TABLES, column(db, "SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('sqlite_sequence', 'android_metadata') ORDER BY name", 0));
        assertEquals(Arrays.asList("deviceinfoid", "appName", "appVersion", "phoneModel", "version", "sdkinfo_fk", "isCurrent"),
                column(db, "PRAGMA table_info(DeviceInfo)", 1));
        assertEquals(Arrays.asList("info", "key", "timestamp", "type", "report", "userSession", "recordid", "recordUUId"),
                column(db, "PRAGMA table_info(Record)", 1));
        assertEquals(Arrays.asList("reportid", "isCurrent", "type", "lastmodified", "info_fk", "reportUUId"),
                column(db, "PRAGMA table_info(Report)", 1));
        assertEquals(Arrays.asList("timerid", "key", "isUnique", "start", "duration", "record"),
                column(db, "PRAGMA table_info(Timer)", 1));
        assertEquals(Arrays.asList("sessionId", "isCurrent", "start", "duration", "sessionUUId", "record"),
                column(db, "PRAGMA table_info(UserSession)", 1));
        assertEquals(Arrays.asList("sdkinfoid", "libraryid", "cordova", "pluginname"),
                column(db, "PRAGMA table_info(SDKInfo)", 1));

        insertRecord(db);
        db.execSQL("INSERT INTO SDKInfo (libraryid, cordova, pluginname) VALUES (?, ?, ?)",
                new Object[] {"usage", "9.1.0", "usage-plugin"});
        assertEquals(Arrays.asList("started"), column(db, "SELECT info FROM Record", 0));
        assertEquals(Arrays.asList("usage-plugin"), column(db, "SELECT pluginname FROM SDKInfo", 0));
        assertTrue(DatabaseHelper.checkDBExitence(context));

        // Closes the connection before the file is removed, so the final existence check can
        // expect false.
        helper.close();
        DatabaseHelper.deleteDatabase(context);
        assertFalse(DatabaseHelper.checkDBExitence(context));
    }

    @Test
    public void upgradeRebuildsEveryTableEmptyAndRecordNeedsItsInfo() {
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase("secret");
        insertRecord(db);

        // Calls the upgrade hook directly on the open connection with versions 1 to 2, so the row
        // inserted above shows whether old data survives.
        helper.onUpgrade(db, 1, 2);

        for (String table : TABLES) {
            // count(*) is read through getString, so an empty table comes back as the string "0".
            assertEquals(Arrays.asList("0"), column(db, "SELECT count(*) FROM " + table, 0));
        }
        // Leaving out info must throw after the rebuild, so the recreated Record still rejects a
        // row without it.
        assertThrows(SQLException.class, () -> db.execSQL(
                "INSERT INTO Record (key, recordUUId) VALUES (?, ?)", new Object[] {"launch", "uuid-2"}));
        helper.close();
    }
}
