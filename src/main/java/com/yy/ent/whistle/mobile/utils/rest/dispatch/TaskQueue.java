/*
 * Contract for a source of RestTasks that can be given a tag.
 */
package com.yy.ent.whistle.mobile.utils.rest.dispatch;

import java.util.List;

public abstract interface TaskQueue
{
  public abstract void setTag(String tag);

  public abstract List<RestTask> getTasks();
}
