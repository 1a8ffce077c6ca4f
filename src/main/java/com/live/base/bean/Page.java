/*
 * Stores paging state, a remain flag and a hasNext flag, as an ObjectBox entity that is also
 * Serializable. PageCursor writes its fields, and Page_ describes them to the store.
 */
package com.live.base.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class Page implements Serializable {

    /**
     * id is null until the first put, after which PageCursor writes the assigned id back here.
     */
    public Long id;

    public boolean remain;
    public boolean hasNext;

    public Long getId() {
        return id;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isRemain() {
        return remain;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRemain(boolean remain) {
        this.remain = remain;
    }
}
