// Stand-in for the mapper that the data-binding build plugin generates into an app: the plugin is
// not part of this build; only the members this app calls.
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil asks: the app's generated mapper and its dependencies. The
 * app's mapper is loaded by name, as the runtime loads feature-module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.gartanex.consumer.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
        }
    }
}
