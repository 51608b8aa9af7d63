package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads for the app, as the data-binding compiler generates it:
 * it merges the app's own mapper, which in turn brings in the base adapters' mapper through its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rennotec.DataBinderMapperImpl());
  }
}
