/*
 * Declares a collection of arbitrary objects that also implements the Tagged interface.
 */
package collect;

import java.util.Collection;
import tags.Tagged;

public class ObjectCollection implements Collection<Object>,Tagged {

}
