// Stand-in for the data-binding mapper of bindingcollectionadapter-viewpager2, which no registry here serves.
package me.tatarka.bindingcollectionadapter2.viewpager2;

/** The module has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
