package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it hands every lookup to the app's own
 * mapper, which lists the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briritra.live.DataBinderMapperImpl());
  }
}
