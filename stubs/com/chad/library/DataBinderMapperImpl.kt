// Stand-in for the data binding mapper that a Gradle build generates for the unserved library
// com.chad.library; none of its layouts is used here, so it maps none.
package com.chad.library

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
