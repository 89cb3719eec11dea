/*
 * ArrayList whose single-argument add ignores null and returns false.
 */
package ch.dordario.apgconnect.logging;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {

    @Override
    public boolean add(E e) {
        if(e == null)
            return false;
        else
            return super.add(e);
    }
}
