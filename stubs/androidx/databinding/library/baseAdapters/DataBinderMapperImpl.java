// Stand-in for the data-binding base adapters' generated DataBinderMapperImpl (not served by any
// registry): a mapper with no dependencies of its own.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks the getDataBinder and getLayoutId overrides that the generated class carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(0);
    }
}
