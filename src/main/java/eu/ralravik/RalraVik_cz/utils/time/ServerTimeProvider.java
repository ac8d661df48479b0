package eu.ralravik.RalraVik_cz.utils.time;

import eu.ralravik.javalib.utils.time.TimeProvider;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;

/**
 * The current time as the data server knows it: the device clock corrected by the difference the
 * last server response gave.
 */
public class ServerTimeProvider implements TimeProvider {

    @Override
    public long now() {
        return TimeFactoryImpl.getInstance().currentTimeUTC().getMillisUTC();
    }
}
