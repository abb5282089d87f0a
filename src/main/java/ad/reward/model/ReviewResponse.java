/*
 * Extends BaseResponse with a NormalModel payload holding five integer counters named due,
 * interval, slide, times and turn. The status, message and ext fields are inherited from
 * BaseResponse, and model stays null until setModel is called.
 */
package ad.reward.model;

import org.json.JSONObject;

public class ReviewResponse extends BaseResponse {
    private NormalModel model;

    /**
     * NormalModel is an inner class, so an instance needs an enclosing ReviewResponse, as in
     * response.new NormalModel(); all five counters start at 0.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public NormalModel() {
        }

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }
}
