// Stand-in for the data-binding mapper of bindingcollectionadapter-paging, which no registry here serves.
package me.tatarka.bindingcollectionadapter2.paging;

/** The module has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
