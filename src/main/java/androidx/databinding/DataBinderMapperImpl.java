package androidx.databinding;

import app.common.AppDataBinderMapper;

/**
 * The app's mapper, which DataBindingUtil instantiates by this name: it joins the library's mapper
 * and the project's own mappers, so that each layout finds its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new AppDataBinderMapper());
        addMapper(new app.login.LoginDataBinderMapper());
        addMapper(new app.main.LookingDataBinderMapper());
        addMapper(new app.improve.binding.ImproveDataBinderMapper());
        addMapper(new app.home.binding.HomeDataBinderMapper());
        addMapper(new app.profile.PersonDataBinderMapper());
        addMapper(new app.feature.messagechat.MessageChatBinderMapper());
        addMapper(new app.dynamic.binding.DynamicDataBinderMapper());
        addMapper(new near.NearDataBinderMapper());
        addMapper(new app.main.vip.VipDataBinderMapper());
        addMapper(new video.VideoDataBinderMapper());
        addMapper(new app.details.DataBinderMapperImpl());
        addMapper(new app.recharge.RechargeDataBinderMapper());
        addMapper(new visitors.VisitorDataBinderMapper());
    }

}
