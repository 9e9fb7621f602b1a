// Stand-in for Realm Java's io.realm.RealmList: a list field of a stored bean. Elements may be
// stored beans or plain values (String, numbers), so E has no bound.
package io.realm;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements Serializable {

    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /**
     * Deletes every stored element from the store (not only the link) and empties the list.
     * Returns false when the list was already empty.
     */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E e : new ArrayList<>(items)) {
            if (e instanceof RealmObject && ((RealmObject) e).realm$store != null
                    && !((RealmObject) e).realm$deleted) {
                ((RealmObject) e).realm$store.remove(e);
            }
        }
        clear();
        return true;
    }
}
