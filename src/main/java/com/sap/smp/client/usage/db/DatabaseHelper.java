/*
 * Defines the usage database schema as string constants and builds it through the SQLCipher
 * SQLiteOpenHelper. The constructor registers the file name and schema version; onCreate runs the
 * six create statements on a new database; onUpgrade drops all six tables and calls onCreate
 * again, so stored usage data does not survive a version change. Several column names, such as
 * key, isCurrent, start, duration and record, are shared by more than one table. The static
 * helpers delete the database file or test for it without opening it.
 */
package com.sap.smp.client.usage.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Stores all information used for usage.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "usagedb.db";
	/**
	 * Raising this number makes the helper call onUpgrade on an existing database, which wipes
	 * every table.
	 */
	public static final int DATABASE_VERSION = 1;

	public static final String DEVICEINFO_TABLE_NAME = "DeviceInfo";
	public static final String RECORD_TABLE_NAME = "Record";
	public static final String REPORT_TABLE_NAME = "Report";
	public static final String TIMER_TABLE_NAME = "Timer";
	public static final String USERSESSION_TABLE_NAME = "UserSession";
	public static final String SDKINFO_TABLE_NAME = "SDKInfo";

	/*
	 * Columns of the record table, which holds the main usage information.
	 */
	public static final String RECORD_ID = "recordid";
	public static final String RECORD_UUID = "recordUUId";
	public static final String TIMESTAMP = "timestamp";
	public static final String TYPE = "type";
	/**
	 * Used by both Record and Timer; only Timer declares it NOT NULL.
	 */
	public static final String KEY = "key";
	public static final String REPORT_FK = "report";
	public static final String USERSESSION_FK = "userSession";
	public static final String INFO = "info";

	/*
	 * Columns of the timer table.
	 */
	public static final String TIMER_ID = "timerid";
	public static final String IS_UNIQUE = "isUnique";
	public static final String START = "start";
	public static final String DURATION = "duration";

	/**
	 * Used by both Timer and UserSession to point at a Record row's recordid.
	 */
	public static final String RECORD_FK = "record";

	/*
	 * Columns of the report table.
	 */
	public static final String REPORT_ID = "reportid";
	/**
	 * Stored as INTEGER in DeviceInfo, Report and UserSession, so a boolean flag is kept as a
	 * number there.
	 */
	public static final String IS_CURRENT = "isCurrent";
	public static final String LAST_MODIFIED = "lastmodified";
	public static final String INFO_FK = "info_fk";
	public static final String REPORT_UUID = "reportUUId";

	/*
	 * Columns of the device info table.
	 */
	public static final String APPLICATION_NAME = "appName";
	public static final String APPLICATION_VERSION = "appVersion";
	public static final String PHONE_MODEL = "phoneModel";
	public static final String SYSTEM_VERSION = "version";
	public static final String DEVICEINFO_ID = "deviceinfoid";

	public static final String SDKINFO_FK = "sdkinfo_fk";

	public static final String LIBRARY_ID = "libraryid";
	public static final String CORDOVA = "cordova";
	public static final String PLUGIN_NAME = "pluginname";

	public static final String SESSION_ID = "sessionId";
	public static final String SESSION_UUID = "sessionUUId";


	public static final String SDKINFO_ID = "sdkinfoid";


	/**
	 * References SDKInfo, which onCreate creates last; SQLite accepts a foreign key to a table
	 * that does not exist yet, so this order still works.
	 */
	private static String CREATE_DEVICEINFO_TABLE =
			"create table " +
					DEVICEINFO_TABLE_NAME + " ( " + DEVICEINFO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ APPLICATION_NAME + " TEXT, "
					+ APPLICATION_VERSION + " TEXT, "
					+ PHONE_MODEL + " TEXT, "
					+ SYSTEM_VERSION + " TEXT, "
					+ SDKINFO_FK + " INTEGER, "
					+ IS_CURRENT + " INTEGER, "
					+ "FOREIGN KEY( " + SDKINFO_FK + " ) REFERENCES " + SDKINFO_TABLE_NAME + " ( " + SDKINFO_ID + " ) "
					+ ");";

	private static String CREATE_SDKINFO_TABLE =
			"create table " +
					SDKINFO_TABLE_NAME + " ( " + SDKINFO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ LIBRARY_ID + " TEXT, "
					+ CORDOVA + " TEXT, "
					+ PLUGIN_NAME + " TEXT "
					+ ");";

	/**
	 * Inserts fail unless both info and recordUUId are given. The userSession column references
	 * the text sessionUUId of UserSession, not its integer sessionId.
	 */
	private static String CREATE_RECORD_TABLE =
			"create table " +
					RECORD_TABLE_NAME + " ( " + INFO + " TEXT NOT NULL, "
					+ KEY + " TEXT, "
					+ TIMESTAMP + " INTEGER, "
					+ TYPE + " TEXT, "
					+ REPORT_FK + " INTEGER, "
					+ USERSESSION_FK + " INTEGER, "
					+ RECORD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ RECORD_UUID + " TEXT NOT NULL, "
					+ "FOREIGN KEY( " + REPORT_FK + " ) REFERENCES " + REPORT_TABLE_NAME + " ( " + REPORT_ID + " ), "
					+ "FOREIGN KEY( " + USERSESSION_FK + " ) REFERENCES " + USERSESSION_TABLE_NAME + " ( " + SESSION_UUID + " ) "
					+ ");";

	/**
	 * The primary key is text and not autoincremented, so each insert must supply its own timerid;
	 * a repeated id makes the insert fail.
	 */
	private static String CREATE_TIMER_TABLE =
			"create table " +
					TIMER_TABLE_NAME + " ( " + TIMER_ID + " TEXT PRIMARY KEY, "
					+ KEY + " TEXT NOT NULL, "
					+ IS_UNIQUE + " BOOLEAN, "
					+ START + " INTEGER, "
					+ DURATION + " INTEGER, "
					+ RECORD_FK + " INTEGER, "
					+ "FOREIGN KEY( " + RECORD_FK + " ) REFERENCES " + RECORD_TABLE_NAME + " ( " + RECORD_ID + " ) "
					+ ");";

	/**
	 * Report table keeps the map of all reports, each linked to its device info.
	 */
	private static String CREATE_REPORT_TABLE =
			"create table " +
					REPORT_TABLE_NAME + " ( "
					+ REPORT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ IS_CURRENT + " INTEGER, "
					+ TYPE + " TEXT, "
					+ LAST_MODIFIED + " INTEGER, "
					+ INFO_FK + " INTEGER, "
					+ REPORT_UUID + " TEXT NOT NULL, "
					+ "FOREIGN KEY( " + INFO_FK + " ) REFERENCES " + DEVICEINFO_TABLE_NAME + " ( " + DEVICEINFO_ID + " ) "
					+ ");";

	/**
	 * UserSession and Record each reference the other, through userSession in Record and record
	 * here.
	 */
	private static String CREATE_USERSESSION_TABLE =
			"create table " +
					USERSESSION_TABLE_NAME + " ( " + SESSION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ IS_CURRENT + " INTEGER, "
					+ START + " INTEGER, "
					+ DURATION + " INTEGER, "
					+ SESSION_UUID + " TEXT NOT NULL,"
					+ RECORD_FK + " INTEGER, "
					+ "FOREIGN KEY( " + RECORD_FK + " ) REFERENCES " + RECORD_TABLE_NAME + " ( " + RECORD_ID + " ) "
					+ ");";


	public DatabaseHelper(Context context) {
		// The null factory argument selects the default cursor factory; tables are not built here
		// but when the database is first opened.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each statement must succeed for the next to run; a failure here leaves a database file
		// with only the earlier tables.
		db.execSQL(CREATE_DEVICEINFO_TABLE);
		db.execSQL(CREATE_RECORD_TABLE);
		db.execSQL(CREATE_REPORT_TABLE);
		db.execSQL(CREATE_TIMER_TABLE);
		db.execSQL(CREATE_USERSESSION_TABLE);
		db.execSQL(CREATE_SDKINFO_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both version numbers are ignored: any upgrade drops all tables and rebuilds them empty.
		db.execSQL("DROP TABLE IF EXISTS " + DEVICEINFO_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + RECORD_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + REPORT_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + TIMER_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + USERSESSION_TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + SDKINFO_TABLE_NAME);
		onCreate(db);
	}

	public static void deleteDatabase(Context context) {
		// Removes the database file through the Context.
		context.deleteDatabase(DATABASE_NAME);
	}

	public static boolean checkDBExitence(Context context) {
		// Checks only whether the file exists at the database path; it neither opens the database
		// nor checks its tables.
		return context.getDatabasePath(DATABASE_NAME).exists();
	}

}
