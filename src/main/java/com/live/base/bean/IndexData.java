/*
 * Holds one stored index record: an id, a page reference, and lists of banners and broadcasters.
 * Each list is kept twice, once as a List-typed field and once as a ToMany field, and the page is
 * held both as a plain field and as a ToOne. The relation objects are bound to this instance
 * through the IndexData_ relation descriptors. When the entity is put, IndexDataCursor writes the
 * id, page1's target id and all four lists.
 */
package com.live.base.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

import java.util.List;

@Entity
public class IndexData {
  /**
   * IndexDataCursor fills this after each put. It is transient, so it stays out of serialization.
   */
  public transient BoxStore __boxStore;
  public Long id;
  /**
   * IndexDataCursor.put never passes this field to the store; only page1's target id is written.
   */
  public Page page;
  public List<BannersEntity> banners = new ToMany<>(this, IndexData_.banners);
  public List<Broadcaster> broadcasters = new ToMany<>(this, IndexData_.broadcasters);
  public ToMany<BannersEntity> banners1 = new ToMany<>(this, IndexData_.banners1);
  public ToMany<Broadcaster> broadcasters1 = new ToMany<>(this, IndexData_.broadcasters1);
  public ToOne<Page> page1 = new ToOne<>(this, IndexData_.page1);

  public List<BannersEntity> getBanners() {
    return banners;
  }

  public List<Broadcaster> getBroadcasters () {
    return broadcasters;
  }

  public void setPage(Page page) {
      this.page = page;
  }

  public void setBanners(List<BannersEntity> banners) {
      this.banners = banners;
  }
  public void setBroadcasters(List<Broadcaster> broadcasters) {
      this.broadcasters = broadcasters;
  }

  public ToOne<Page> getPage1() {
    return this.page1;
  }

  public Page getPage() {
      return page;
  }

  public void setPage1(ToOne<Page> page1) {
      this.page1 = page1;
  }

  public ToMany<BannersEntity> getBanners1() {
      return banners1;
  }

  public void setBanners1(ToMany<BannersEntity> banners1) {
      this.banners1 = banners1;
  }

  public ToMany<Broadcaster> getBroadcasters1() {
      return broadcasters1;
  }

  public void setBroadcasters1(ToMany<Broadcaster> broadcasters1) {
      this.broadcasters1 = broadcasters1;
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }
}
