package androidx.databinding;

/** Generated in a Gradle build: the top mapper that DataBindingUtil loads, merging the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telravio.privacy.DataBinderMapperImpl());
  }
}
