/*
 * Wraps a SearchHistoryDb opened on App.instance. Each insert or clear writes to the table and
 * then reloads all rows into historyLiveData, so observers receive the full list, newest first.
 * getHistoryList returns the last loaded list, which is empty before loadHistory runs.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.App
import com.telravio.privacy.db.SearchHistoryDb
import com.telravio.privacy.db.table.SearchHistoryBean

import unnamed.MainRepository

/**
 * Loads, stores and clears the search history and publishes it as LiveData.
 */
class SearchActivityViewModel : BaseViewModel<MainRepository>() {
    private val db = SearchHistoryDb(App.instance)
    private val historyLiveData = MutableLiveData<List<SearchHistoryBean>>()

    fun getHistoryLiveData(): LiveData<List<SearchHistoryBean>> = historyLiveData

    fun getHistoryList(): List<SearchHistoryBean> = historyLiveData.value.orEmpty()

    fun loadHistory() {
        // LiveData.setValue must be called on the main thread, so this method and its callers run
        // there, with the query on that thread too.
        historyLiveData.value = db.queryAll()
    }

    fun insert(bean: SearchHistoryBean) {
        db.insert(bean)
        loadHistory()
    }

    fun clearHistory() {
        db.clear()
        loadHistory()
    }

    override fun onCleared() {
        db.close()
    }
}
