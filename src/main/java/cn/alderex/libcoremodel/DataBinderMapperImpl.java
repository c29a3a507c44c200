package cn.alderex.libcoremodel;

/** The core library's mapper: its layouts use view binding, so none is data-bound. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
