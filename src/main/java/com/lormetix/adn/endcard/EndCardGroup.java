package com.lormetix.adn.endcard;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.condition.ShowCondition;
import com.lormetix.adn.config.TimeSource;
import com.lormetix.adn.util.ValueConsumer;

import java.util.LinkedList;
import java.util.List;

/**
 * EndCard 容器：按配置创建各子卡，并通过 {@link #runChain()} 链式调度其曝光。
 */
public class EndCardGroup extends ShowCondition {
    public boolean started = false;
    public long startedAtMs = 0L;
    public boolean isCompleted() { return false; }

    public ImageEndCard imageCard;
    public VideoEndCard videoCard;
    public WebEndCard webCard;
    public EndedEndCard endedCard;

    public EndCardGroup(BizRequest request, int mode, ConditionHost env) {
        super(env);

        // 子卡在特殊模式下曝光时记录开始时间
        Runnable markStart = () -> markStarted();

        if (request.hasImageEndCard()) {
            ImageEndCard imageEndCard = new ImageEndCard(request, mode, env);
            imageEndCard.setPendingAction(markStart);
            this.imageCard = imageEndCard;
        }

        if (request.hasVideoEndCard()) {
            VideoEndCard videoEndCard = new VideoEndCard(request, mode, env);
            videoEndCard.setPendingAction(markStart);
            this.videoCard = videoEndCard;
        }

        if (request.hasWebEndCard()) {
            WebEndCard webEndCard = new WebEndCard(request, mode, env);
            webEndCard.setPendingAction(markStart);
            this.webCard = webEndCard;
        }

        EndedEndCard endedEndCard = new EndedEndCard(request, mode, env);
        endedEndCard.setPendingAction(markStart);
        this.endedCard = endedEndCard;
    }

    public WebEndCard getWebCard() { return webCard; }
    public VideoEndCard getVideoCard() { return videoCard; }

    @Override public boolean check(long now) {
        return false;
    }
    @Override public long getStartTime() {
        return startedAtMs;
    }
    @Override public void destroy() {
        for (EndCardBase card : children()) card.destroy();
        super.destroy();
    }
    public void forEachCard(ValueConsumer sink) {
        for (EndCardBase card : children()) {
            sink.accept(card);
        }
    }
    public List<EndCardBase> children() {
        List<EndCardBase> list = new LinkedList<>();
        if (imageCard != null) list.add(imageCard);
        if (videoCard != null) list.add(videoCard);
        if (webCard != null)   list.add(webCard);
        list.add(endedCard);
        return list;
    }
    private void markStarted() {
        if (started) return;
        started = true;
        startedAtMs = TimeSource.getInstance().now();
    }
    public void runChain() {
        ChainedExposeCallback chain = new ChainedExposeCallback(new LinkedList<>(children()));
        chain.onResult(false);
    }
}
