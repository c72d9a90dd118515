/*
 * Keeps search history in one SQLite table of a version-1 database, created on first open. insert
 * appends a row without checking for an existing poi_id, so repeated searches are stored again.
 * queryAll returns every row newest first, and clear deletes all rows. onUpgrade does nothing.
 */
package com.telravio.privacy.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telravio.privacy.db.table.SearchHistoryBean

/**
 * The search history table, newest first.
 */
class SearchHistoryDb(context: Context) : SQLiteOpenHelper(context, "navigation.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, poi_id TEXT," +
                " search_name TEXT, search_address TEXT, lat REAL, lng REAL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun queryAll(): List<SearchHistoryBean> {
        val list = mutableListOf<SearchHistoryBean>()
        // Ordering by the AUTOINCREMENT id descending puts the latest insert first.
        readableDatabase.query("search_history", null, null, null, null, null, "id DESC").use {
            while (it.moveToNext()) {
                // With all columns selected, index 0 is id and is skipped; indexes 1 to 5 follow
                // the CREATE order of poi_id, search_name, search_address, lat and lng.
                list.add(SearchHistoryBean(it.getString(1), it.getString(2), it.getString(3), it.getDouble(4), it.getDouble(5)))
            }
        }
        return list
    }

    fun insert(bean: SearchHistoryBean) {
        val values = ContentValues()
        values.put("poi_id", bean.poiId)
        values.put("search_name", bean.searchName)
        values.put("search_address", bean.searchAddress)
        values.put("lat", bean.lat)
        values.put("lng", bean.lng)
        writableDatabase.insert("search_history", null, values)
    }

    fun clear() {
        writableDatabase.delete("search_history", null, null)
    }
}
