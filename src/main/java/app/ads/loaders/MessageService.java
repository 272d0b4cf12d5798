package app.ads.loaders;

import com.soldezo.quizti.api.models.Message;

import app.ads.ApiCall;

import java.util.List;

public interface MessageService {
    @n.n0.e_2("message/index")
    ApiCall<List<Message>> getMessages();
    /**
     * content is sent under the name "content"; the created Message is returned.
     */
    @n.n0.m_2("message/add")
    @n.n0.d_2
    ApiCall<Message> addMessage(@n.n0.b("content") String content);
}
