// Stand-in for the data-binding mapper of the cardviews library (com.wustfly.cardviews), which no registry here serves.
package com.wustfly.cardviews;

/** The library has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
