/*
 * Implements the group service by passing each call to the GroupRemote network layer and keeping a
 * local group table in step with the user's membership. getGroup, getHotTopic, getGroupContent and
 * getSuggestGroups return the remote result unchanged. getUserGroups, joinGroup and quitGroup get
 * the login ticket from LoginSDK, call the remote, and on success write or delete rows through the
 * GroupDbStore accessor. isJoined reads only that local table, so its answer reflects the last
 * getUserGroups, joinGroup or quitGroup that changed it. A LoginException thrown while getting the
 * ticket is rethrown as CoreException through LoginErrorMapper.
 */
package com.yy.android.yymusic.core.musicgroup.group;

import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;
import com.yy.android.yymusic.core.CoreBase;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.db.DbResult;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupEntity;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupPage;
import com.yy.android.yymusic.core.musicgroup.group.remote.GroupRemote;
import com.yy.android.yymusic.core.musicgroup.group.storage.GroupDbStore;
import com.yy.android.yymusic.core.musicgroup.group.storage.GroupStore;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupServiceImpl extends CoreBase implements GroupService{

    /**
     * 获取乐圈详情
     * @param groupId 乐圈ID
     * @param attachMember 是否获取乐圈成员
     * @param memberLimit 乐圈成员数量
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final GroupVo getGroup(String groupId, boolean attachMember, int memberLimit) throws CoreException {
        // The result is whatever the remote returns, including null for an empty groupId or an
        // unsuccessful response. joinGroup also calls this method to build the local row for a
        // group it has just joined.
        return ServiceLocator.getService(GroupRemote.class).getGroup(groupId, attachMember, memberLimit);
    }

    /**
     * 获取热门话题列表
     * @param page 页码，从0开始
     * @return 热门话题，如果查询不到返回null
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final HotTopicVo getHotTopic(int page) throws CoreException {
        return CoreManager.createService(GroupRemote.class).getHotTopic(page);
    }

    /**
     * 获取我的所有乐圈
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final UserGroupVo getUserGroups() throws CoreException {
        try {
            UserGroupVo result = null;
            // When the user is logged out, no request is made, null is returned and the local
            // table is left as it is.
            if (!LoginSDK.INSTANCE.isLogin()) {
                result = null;
            } else {
                String ticket = LoginSDK.INSTANCE.getTicket();
                GroupRemote remote = ServiceLocator.getService(GroupRemote.class);
                // This can be null when the response was not successful. The null checks below
                // then leave tmpGroups empty, so nothing is saved.
                result = remote.getUserGroups(ticket);
                // The joined and the created groups are written (a creator is a member). Empty or
                // null lists leave any existing local rows as they are.
                List<GroupVo> tmpGroups = new ArrayList<GroupVo>();
                if (result != null && !CollectionUtils.isEmpty(result.getJoined())) {
                    tmpGroups.addAll(result.getJoined());
                }
                if (result != null && !CollectionUtils.isEmpty(result.getCreated())) {
                    tmpGroups.addAll(result.getCreated());
                }
                // All rows go to the store in one batch call. A group that appears in both the
                // joined and created lists is passed once for each list it is in.
                if (!tmpGroups.isEmpty()) {
                    List<GroupEntity> entities = new ArrayList<GroupEntity>(tmpGroups.size());
                    for (GroupVo group : tmpGroups) {
                        GroupEntity entity = new GroupEntity();
                        entity.setGroupId(group.getId());
                        entity.setCover(group.getCover());
                        // Creator id and nick are both read from getCreator() for every group.
                        entity.setCreatorId(group.getCreator().getUserId());
                        entity.setCreatorName(group.getCreator().getNick());
                        entity.setDescription(group.getDesc());
                        entity.setGroupName(group.getName());
                        entity.setMemberCount(group.getSize());
                        entities.add(entity);
                    }
                    // The accessor is fetched by its concrete class and used through the
                    // GroupStore interface. The same pattern is used in joinGroup, quitGroup and
                    // isJoined.
                    GroupStore dbStore = (GroupStore) DbManager.getAccessor(GroupDbStore.class);
                    dbStore.saveGroups(entities);
                }
            }
            return result;
        } catch (LoginException e) {
            // The LoginException is rethrown as CoreException so that callers only have to handle
            // one exception type.
            throw new CoreException(LoginErrorMapper.toErrorResult(e, false));
        }
    }

    @Override
    public final GroupPage getGroupContent(String groupId, int page) throws CoreException {
        GroupRemote remote = CoreManager.createService(GroupRemote.class);
        return remote.getGroupContent(groupId, page);
    }

    @Override
    public final boolean joinGroup(String groupId) throws CoreException {
        try {
            boolean result = false;
            // There is no isLogin check here, so getTicket alone decides the outcome. An empty
            // ticket makes GroupRemoteImpl.joinGroup return false without sending a request.
            String ticket = LoginSDK.INSTANCE.getTicket();
            GroupRemote remote = ServiceLocator.getService(GroupRemote.class);
            result = remote.joinGroup(ticket, groupId);
            if (result) {
                // After a successful join, a second request fetches the group details (without
                // members) to fill the local row. If that request returns null, the method still
                // returns true but saves no row, so isJoined stays false until the next
                // getUserGroups.
                GroupVo group = getGroup(groupId, false, 0);
                if (group != null) {
                    GroupEntity entity = new GroupEntity();
                    entity.setGroupId(group.getId());
                    entity.setGroupName(group.getName());
                    entity.setMemberCount(group.getSize());
                    entity.setCover(group.getCover());
                    entity.setDescription(group.getDesc());
                    entity.setCreatorName(group.getCreator().getNick());
                    entity.setCreatorId(group.getCreator().getUserId());

                    GroupStore dbStore = (GroupStore) DbManager.getAccessor(GroupDbStore.class);
                    // Saves a single row. This is the same entity mapping that getUserGroups uses
                    // for each group.
                    dbStore.saveGroup(entity);
                }
            }
            return result;
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    /**
     * 获取乐圈列表
     * @return 返回获取到的乐圈列表
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final SuggestGroupVo getSuggestGroups() throws CoreException {
        GroupRemote remote = CoreManager.createService(GroupRemote.class);
        // The login state decides whether GroupRemoteImpl adds the user's token to the suggestion
        // request.
        return remote.getSuggestGroups(LoginSDK.INSTANCE.isLogin());
    }

    /**
     * 退出乐圈
     * @param groupId
     * @return 如果退出成功返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final boolean quitGroup(String groupId) throws CoreException {
        try {
            boolean result = false;
            String ticket = LoginSDK.INSTANCE.getTicket();
            GroupRemote remote = ServiceLocator.getService(GroupRemote.class);
            // A false result means an empty argument or an unsuccessful response, and in that case
            // the local table is not changed.
            result = remote.quitGroup(ticket, groupId);
            if (result) {
                GroupStore dbStore = (GroupStore) DbManager.getAccessor(GroupDbStore.class);
                // The row is removed only after the server confirms the quit, so a failed quit
                // leaves isJoined returning true.
                dbStore.deleteGroup(groupId);
            }
            return result;
        } catch (LoginException e) {
            throw new CoreException(LoginErrorMapper.toErrorResult(e, true));
        }
    }

    /**
     * 检测乐圈是否已经加入。
     * 本地数据库中如果有对应乐圈的记录，则认为已经加入，否则没有加入
     * @param groupId
     * @return 如果乐圈已经加入则返回true，否则返回false
     */
    @Override
    public final boolean isJoined(String groupId) throws CoreException {
        boolean result = false;
        // A logged-out user is always reported as not joined, even if rows from an earlier session
        // are still in the table.
        if (!LoginSDK.INSTANCE.isLogin()) {
            result = false;
        } else {
            GroupStore store = (GroupStore) DbManager.getAccessor(GroupDbStore.class);
            DbResult<GroupEntity> er = store.queryGroup(groupId);
            // The user counts as joined only when the query succeeds and returns a row. A failed
            // or null query result gives false instead of an exception.
            result = (er != null && er.isSuccessful() && er.data != null);
        }
        return result;
    }

}
