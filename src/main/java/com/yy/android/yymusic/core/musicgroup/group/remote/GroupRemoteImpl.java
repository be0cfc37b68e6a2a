/*
 * Sends the group HTTP requests. Each method builds a SimpleRequestParams, sends it through the
 * shared HttpClient with device info taken from the context, lets checkResponseThrowException from
 * CoreErrorChecker check the response, and unwraps the typed result's data when the response is
 * successful. Where arguments are checked, an empty id, a negative page or an empty ticket returns
 * null or false before any request is sent. getGroupContent also converts the server's subject
 * list into GroupPage items by looking each subject up in id-keyed topic and songbook maps.
 * joinGroup and quitGroup record a statistics event before sending their request.
 */
package com.yy.android.yymusic.core.musicgroup.group.remote;

import com.yy.android.yymusic.api.result.ServiceResult;
import com.yy.android.yymusic.api.result.base.GroupResult;
import com.yy.android.yymusic.api.result.musicgroup.GroupContentResult;
import com.yy.android.yymusic.api.result.musicgroup.HotTopicResult;
import com.yy.android.yymusic.api.result.musicgroup.SuggestGroupResult;
import com.yy.android.yymusic.api.result.musicgroup.UserGroupResult;
import com.yy.android.yymusic.api.vo.base.GroupVo;
import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SubjectVo;
import com.yy.android.yymusic.api.vo.base.TopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.GroupContentVo;
import com.yy.android.yymusic.api.vo.musicgroup.HotTopicVo;
import com.yy.android.yymusic.api.vo.musicgroup.SuggestGroupVo;
import com.yy.android.yymusic.api.vo.musicgroup.UserGroupVo;
import com.yy.android.yymusic.core.ApiUrls;
import com.yy.android.yymusic.core.CoreError;
import com.yy.android.yymusic.core.CoreErrorChecker;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupPage;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubject;
import com.yy.android.yymusic.core.musicgroup.group.model.GroupSubjectType;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.core.utils.LoginErrorMapper;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;
import com.yy.android.yymusic.loginsdk.exception.LoginException;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.DeviceInfo;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupRemoteImpl extends CoreErrorChecker implements GroupRemote{

    @Override
    public final GroupVo getGroup(String groupId, boolean attachMember, int limitMember) throws CoreException {
        // An empty id returns null without a request, the same value a failed lookup gives, so
        // callers cannot tell the two cases apart.
        if (StringUtils.isEmpty(groupId)) {
            return null;
        }

        //拼接远端URL
        String url = ApiUrls.groupGetUrl;
        final RequestParams requestParams = new SimpleRequestParams();
        requestParams.put("id", groupId);
        // The flag is sent as the string "1" or "0", and the member limit is sent as its decimal
        // string.
        requestParams.put("attachMember", attachMember ? "1" : "0");
        requestParams.put("limitMember", String.valueOf(limitMember));
        //不获取subject
        requestParams.put("attachSubject", "0");
        // Together with attachSubject "0", this keeps subjects out of the details response.
        // Subjects are fetched separately by getGroupContent.
        requestParams.put("limitSubject", String.valueOf(0));

        HttpClient client = HttpClient.getInstance();
        HttpResponse<GroupResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                requestParams, GroupResult.class);
        // This call runs before the success check. If it returns normally but the response is not
        // successful, the method falls through to return null.
        checkResponseThrowException(response);
        if (response.isSuccessful()){
            return response.result.getData();
        }

        return null;
    }

    /**
     * 获取热门话题列表
     * @param page 页码，从0开始
     * @return 热门话题，如果查询不到返回null
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final HotTopicVo getHotTopic(int page) throws CoreException {
        // Pages count from 0, so a negative page returns null without sending a request.
        if (page < 0) {
            return null;
        }

        //拼接远端URL
        String url = ApiUrls.hotTopicListUrl;
        final RequestParams requestParams = new SimpleRequestParams();
        requestParams.put("page", String.valueOf(page));
        HttpClient client = HttpClient.getInstance();
        HttpResponse<HotTopicResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                requestParams, HotTopicResult.class);
        checkResponseThrowException(response);
        // A successful response with a missing result or missing data also gives null, the same
        // value as "nothing found".
        if (response.isSuccessful() && response.result != null && response.result.getData() != null) {
            return response.result.getData();
        }

        return null;
    }

    /**
     * 获取乐圈列表
     * @param sign   为true时请求携带用户登录后的token
     * @return 返回获取到的乐圈列表
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final SuggestGroupVo getSuggestGroups(boolean sign) throws CoreException {
        //拼接远端URL
        String url = ApiUrls.suggestGroupListUrl;
        RequestParams requestParams = new SimpleRequestParams();

        // The token is added only when the caller asks for a signed request. Otherwise the
        // suggestions are requested without any user identity.
        if (sign) {
            try {
                requestParams.put("token", LoginSDK.INSTANCE.getTicket());
            } catch (LoginException e) {
                //一般情况这个不会抛出异常，因为调用这个函数前已经判断过登录状态
                //如果抛出异常，为了统一错误处理，包装成CoreException后也抛出
                throw new CoreException(LoginErrorMapper.toErrorResult(e, false));
            }
        }
        // The request always asks for page 1, because this method has no page parameter.
        requestParams.put("page", String.valueOf(1));
        HttpClient client = HttpClient.getInstance();
        HttpResponse<SuggestGroupResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                requestParams, SuggestGroupResult.class);
        checkResponseThrowException(response);
        if (response.isSuccessful() && response.result != null) {
            return response.result.getData();
        }

        return null;
    }

    /**
     * 获取我的乐圈列表
     * @param ticket 用户登录后的token
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final UserGroupVo getUserGroups(String ticket) throws CoreException {
        //拼接远端URL
        String url = ApiUrls.userGroupListUrl;
        RequestParams requestParams = new SimpleRequestParams();
        // The ticket is sent as the token parameter, and joined is always "1". A null result here
        // means GroupServiceImpl saves nothing.
        requestParams.put("token", ticket);
        requestParams.put("joined", "1");

        HttpClient client = HttpClient.getInstance();
        HttpResponse<UserGroupResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                requestParams, UserGroupResult.class);
        checkResponseThrowException(response);
        if (response.isSuccessful()) {
            return response.result.getData();
        }

        return null;
    }

    /**
     * 获取乐圈内容
     * @param groupId 乐圈ID
     * @param page 页码
     * @return
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final GroupPage getGroupContent(String groupId, int page) throws CoreException {
        // An empty id or a negative page returns null before any request is sent.
        if (StringUtils.isEmpty(groupId) || page < 0) {
            return null;
        }
        //拼接远端URL
        String url = ApiUrls.groupSubjectListUrl;
        RequestParams requestParams = new SimpleRequestParams();
        requestParams.put("id", groupId);
        requestParams.put("page", String.valueOf(page));
        HttpClient client = HttpClient.getInstance();
        HttpResponse<GroupContentResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                requestParams, GroupContentResult.class);
        checkResponseThrowException(response);
        if (response.isSuccessful() && response.result != null && response.result.getData() != null) {
            GroupContentVo remoteData = response.result.getData();
            List<SubjectVo> subjects = remoteData.getSubjects();
            // An empty subject list returns null instead of an empty GroupPage. Callers therefore
            // see the end of the content the same way they see a failed request.
            if (CollectionUtils.isEmpty(subjects)) {
                return null;
            }
            GroupPage result = new GroupPage();
            //解析数据，封装为自己的数据对象
            List<GroupSubject> items = new ArrayList<GroupSubject>();
            try {
                for (SubjectVo vo : subjects) {
                    //遇到空元素即停止解析
                    if (vo == null) {
                        // Items converted before the null element are still returned, with hasMore
                        // taken from the server.
                        break;
                    }

                    GroupSubject groupSubject = null;
                    // Example: a subject with dataType 900 and dataId d becomes a TOPIC item if
                    // the topics map has key d. A missing key, a missing map, or a type other than
                    // 900 or 910 produces no item, and that subject is skipped without an error.
                    if (vo.getDataType() == 900 && !(remoteData.getTopics() == null)) {
                        TopicVo topic = remoteData.getTopics().get(vo.getDataId());
                        if (topic != null) {
                            groupSubject = new GroupSubject(GroupSubjectType.TOPIC, topic, null);
                        }
                    } else if (vo.getDataType() == 910 && !(remoteData.getPsbooks() == null) ) {
                        PSBookVo psBook = remoteData.getPsbooks().get(vo.getDataId());
                        if (psBook != null) {
                            groupSubject = new GroupSubject(GroupSubjectType.PUBLICSONGBOOK, null, psBook);
                        }
                    }
                    if (groupSubject != null) {
                        items.add(groupSubject);
                    }
                }
            } catch (Exception e) {
                // Any exception during conversion discards the partly built list and is reported
                // as a generic server error.
                throw new CoreException(CoreError.serverError());
            }
            // hasMore is copied from the server's more flag. It is not derived from how many items
            // were converted, which can be fewer than the subjects received.
            result.setHasMore(remoteData.isMore());
            result.setItems(items);
            return result;
        }

        return null;
    }

    /**
     * 加入乐圈
     * @param ticket 用户登录后的token
     * @param groupId 乐圈ID
     * @return 如果加入成功则返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final boolean joinGroup(String ticket, String groupId) throws CoreException {
        // When either argument is empty, no statistics event is recorded and no request is sent.
        if (StringUtils.isEmpty(ticket) || StringUtils.isEmpty(groupId)) {
            return false;
        }

        Map<String, String> props = new HashMap<String, String>(1);
        props.put("id", groupId);
        // The event is recorded before the request, so it is counted even if the join fails.
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "JoinGroupEvent", "Join", props);

        //拼接远端URL
        String url = ApiUrls.groupJoinUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", groupId);
        params.put("token", ticket);

        HttpClient client = HttpClient.getInstance();
        //成功与否以响应的返回码为准
        HttpResponse<ServiceResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                params, ServiceResult.class, 1);
        checkResponseThrowException(response);

        // The result comes from the response's success flag only, and the ServiceResult body is
        // not read.
        return response.isSuccessful();
    }

    /**
     * 退出乐圈
     * @param ticket 用户登录后的token
     * @param groupId 乐圈ID
     * @return 如果退出成功则返回true
     * @throws com.yy.android.yymusic.core.CoreException
     */
    @Override
    public final boolean quitGroup(String ticket, String groupId) throws CoreException {
        if (StringUtils.isEmpty(ticket) || StringUtils.isEmpty(groupId)) {
            return false;
        }

        Map<String, String> props = new HashMap<String, String>(1);
        props.put("id", groupId);
        // This uses the same event name as joinGroup and is told apart by the "Out" action. Like
        // the join event, it is recorded before the request.
        ServiceLocator.getService(StatisticsApi.class).onEventWithParams(UserManager.getInstance().getUid(), "JoinGroupEvent", "Out", props);

        //拼接远端URL
        String url = ApiUrls.groupQuitUrl;
        RequestParams params = new SimpleRequestParams();
        params.put("id", groupId);
        params.put("token", ticket);

        HttpClient client = HttpClient.getInstance();
        //成功与否以响应的返回码为准
        HttpResponse<ServiceResult> response = client.request(url, DeviceInfo.getDeviceInfo(this.getContext()),
                params, ServiceResult.class, 1);
        checkResponseThrowException(response);

        // Returns the response's success flag. GroupServiceImpl deletes the local row only when
        // this is true.
        return response.isSuccessful();
    }


}
