/*
 * Opens barcode_apptrick.db at schema version 1 through SQLiteOpenHelper, which calls onCreate on
 * first open to build three tables whose columns are all TEXT. deleteAll empties all three tables
 * but keeps their schema. onUpgrade drops and recreates them, so raising the version discards
 * every stored row.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class BarcodeDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, "barcode_apptrick.db", null, 1) {
    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL("CREATE TABLE data_table (var1 TEXT, var2 TEXT, var3 TEXT, var4 TEXT, qr_value TEXT, type TEXT, sub_type TEXT, date_time TEXT)")
        database.execSQL("CREATE TABLE scanned_data_table (scanned_contents TEXT, scanned_format TEXT, scanned_type TEXT, scanned_sub_type TEXT, scanned_date_time TEXT)")
        database.execSQL("CREATE TABLE barcode_data_table (barcode_id TEXT, barcode_type TEXT, barcode_subtype TEXT, barcode_operation TEXT, barcode_date_time TEXT)")
    }

    /** Empties the three history tables. */
    fun deleteAll() {
        val database = writableDatabase
        // A null where clause deletes every row of the table.
        database.delete("data_table", null, null)
        database.delete("scanned_data_table", null, null)
        database.delete("barcode_data_table", null, null)
    }

    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        database.execSQL("DROP TABLE IF EXISTS data_table")
        database.execSQL("DROP TABLE IF EXISTS scanned_data_table")
        database.execSQL("DROP TABLE IF EXISTS barcode_data_table")
        onCreate(database)
    }
}
