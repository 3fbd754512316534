package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the mappers of the app's modules, here the
 * app's own only.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every module with data-bound layouts needs its mapper added here, or its bindings are not
    // found.
    addMapper(new com.jalvitra.pixelart.DataBinderMapperImpl());
  }
}
