// Stand-in for the view model base class of the unserved library com.cssq.base.
package com.cssq.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel<R> : ViewModel()

/** The view model class named by the first type argument of a page's base class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClass(page: Any) =
    (page.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
