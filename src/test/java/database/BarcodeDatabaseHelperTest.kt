/*
 * Checks that onUpgrade empties scanned_data_table after a row has been inserted, and that all
 * three tables exist and are empty afterwards.
 */
package database

import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeDatabaseHelperTest {
    @Test
    fun upgradeDropsEveryTableAndRecreatesThem() {
        val helper = BarcodeDatabaseHelper(RuntimeEnvironment.getApplication())
        val db = helper.writableDatabase
        val row = ContentValues().apply { put("scanned_contents", "hello"); put("scanned_date_time", "d1") }
        db.insert("scanned_data_table", null, row)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(db, "scanned_data_table"))
        // Called directly on the open database, from version 1 to 2. queryNumEntries throws on a
        // missing table, so the loop below also proves each table was recreated.
        helper.onUpgrade(db, 1, 2)
        for (table in listOf("data_table", "scanned_data_table", "barcode_data_table")) {
            assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(db, table))
        }
    }
}
