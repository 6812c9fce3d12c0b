// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return Collections.unmodifiableList(goals);
    }

    /**
     * One step: running goals that may not go on are stopped; then, by priority, each goal that
     * may start and shares no flag with a running goal starts; then the running goals tick.
     */
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (running.contains(wrapped.goal()) && !wrapped.goal().m_8045_()) {
                running.remove(wrapped.goal());
                wrapped.goal().m_8041_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.goal();
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.getFlags(), goal.getFlags())) && goal.m_8036_()) {
                running.add(goal);
                goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (running.contains(wrapped.goal())) {
                wrapped.goal().m_8037_();
            }
        }
    }
}
