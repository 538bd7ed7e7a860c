// Stand-in for androidx.databinding:databinding-runtime (not the original).
// DataBinderMapperImpl: the app-wide mapper that DataBindingUtil uses. The real build generates
// this class into the app; here it merges the app module's mapper, which brings in the mappers
// of its dependencies through collectDependencies().
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.quavaRia.quavaRia.DataBinderMapperImpl());
    }
}
