package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands every layout to the app's own mapper, which brings
 * in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlero.saving.goaltracker.DataBinderMapperImpl());
  }
}
