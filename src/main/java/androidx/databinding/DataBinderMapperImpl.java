package androidx.databinding;

/** The app's merged mapper, loaded by DataBindingUtil: the app's mapper and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.alderex.profrench.DataBinderMapperImpl());
    }
}
