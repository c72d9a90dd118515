// Stand-in for the data binding mapper that a Gradle build generates for the unserved library
// com.cstools.ali; none of its layouts is used here, so it maps none.
package com.cstools.ali

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
