// Stand-in for the data binding mapper that a Gradle build generates for com.chad.library (the
// served adapter library's aar ships none); none of its layouts is used here, so it maps none.
package com.chad.library

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
