// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl the data-binding compiler generates: merges the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dradanex.livefluid.fluidwallpaper.fluids.DataBinderMapperImpl());
    }
}
