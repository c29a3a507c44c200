/*
 * Holds the reply of a task query as a tree of plain mutable beans: a status layer with code,
 * message and sid, a task layer in DataBean, and a result layer in ResultBean that carries two
 * lists of lattice entries. Each class only stores what its setters receive and returns it through
 * its getters. No class validates, copies or combines fields, so callers fill the tree from the
 * top down. Any reference that is never set stays null, so callers walking the tree must
 * null-check each level. The two lattice lists use separate class chains that have the same
 * structure.
 */
package cn.alderex.libcoremodel.entity;

import java.util.List;

public class AsrQueryResponse {

    /**
     * code is a primitive int, so a reply that never sets it reads as 0, and a real 0 cannot be
     * told apart from a missing value.
     */
    private int code;
    private String message;
    /**
     * data stays null until setData runs, so a chain such as getData().getResult() throws
     * NullPointerException on a reply without this section; check each step.
     */
    private DataBean data;
    private String sid;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public String getSid() {
        return sid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Task layer: every field here is a String, including task_status and force_refresh, so status
     * checks compare text with equals rather than numbers or booleans. A null means the setter was
     * never called.
     */
    public static class DataBean {

        private String task_type;
        private String task_status;
        private ResultBean result;
        private String task_id;
        private String force_refresh;

        public String getTask_type() {
            return task_type;
        }

        public String getTask_status() {
            return task_status;
        }

        public ResultBean getResult() {
            return result;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getForce_refresh() {
            return force_refresh;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setForce_refresh(String force_refresh) {
            this.force_refresh = force_refresh;
        }

        /**
         * Result layer: file_length is the only primitive field and defaults to 0. lattice and
         * lattice2 are separate lists with different element types, so filling one never fills the
         * other.
         */
        public static class ResultBean {
            private int file_length;

            public int getFile_length() {
                return file_length;
            }

            public void setFile_length(int file_length) {
                this.file_length = file_length;
            }

            /**
             * The getters return the stored list itself, not a copy, so adding or removing entries
             * through a returned list also changes this ResultBean. A setter replaces the whole
             * reference.
             */
            private List<LatticeBean> lattice;
            private List<Lattice2Bean> lattice2;


            public List<LatticeBean> getLattice() {
                return lattice;
            }

            public List<Lattice2Bean> getLattice2() {
                return lattice2;
            }


            public void setLattice(List<LatticeBean> lattice) {
                this.lattice = lattice;
            }

            public void setLattice2(List<Lattice2Bean> lattice2) {
                this.lattice2 = lattice2;
            }


            /**
             * Has the same fields as LatticeBean but is a separate class, with its own nested
             * chain whose names end in X. A LatticeBean cannot be assigned where a Lattice2Bean is
             * expected, so code that must handle both lists is written once for each chain or
             * converts between them.
             */
            public static class Lattice2Bean {

                /**
                 * begin and end are Strings, unlike the int wb and we further down, so sorting
                 * entries by them needs a parse first; a text compare puts "100" before "20"
                 * because '1' sorts before '2'.
                 */
                private String begin;
                private String end;
                private String lid;
                private String spk;
                /**
                 * The underscore and digit are part of this field's name and of its accessor names
                 * getJson_1best and setJson_1best, so renaming any of them changes the property
                 * those accessors expose.
                 */
                private Json1bestBeanX json_1best;

                public String getBegin() {
                    return begin;
                }

                public String getEnd() {
                    return end;
                }

                public String getLid() {
                    return lid;
                }

                public String getSpk() {
                    return spk;
                }

                public Json1bestBeanX getJson_1best() {
                    return json_1best;
                }

                public void setBegin(String begin) {
                    this.begin = begin;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public void setLid(String lid) {
                    this.lid = lid;
                }

                public void setSpk(String spk) {
                    this.spk = spk;
                }

                public void setJson_1best(Json1bestBeanX json_1best) {
                    this.json_1best = json_1best;
                }

                /**
                 * Wraps a single StBeanX and holds nothing else, so when st is null this whole
                 * level is empty.
                 */
                public static class Json1bestBeanX {

                    private StBeanX st;

                    public StBeanX getSt() {
                        return st;
                    }

                    public void setSt(StBeanX st) {
                        this.st = st;
                    }

                    /**
                     * Holds seven String fields and one list. None of them is parsed or checked,
                     * so the getters return exactly the text the setters received, including null.
                     */
                    public static class StBeanX {

                        private String bg;
                        private String ed;
                        private String pa;
                        private String pt;
                        private String rl;
                        private String sc;
                        private String si;
                        /**
                         * rt is the only child list at this level; it leads on to RtBeanX, then
                         * WsBeanX, then CwBeanX, and each of those levels holds a list of the
                         * next.
                         */
                        private List<RtBeanX> rt;

                        public String getBg() {
                            return bg;
                        }

                        public String getEd() {
                            return ed;
                        }

                        public String getPa() {
                            return pa;
                        }

                        public String getPt() {
                            return pt;
                        }

                        public String getRl() {
                            return rl;
                        }

                        public String getSc() {
                            return sc;
                        }

                        public String getSi() {
                            return si;
                        }

                        public List<RtBeanX> getRt() {
                            return rt;
                        }

                        public void setBg(String bg) {
                            this.bg = bg;
                        }

                        public void setEd(String ed) {
                            this.ed = ed;
                        }

                        public void setPa(String pa) {
                            this.pa = pa;
                        }

                        public void setPt(String pt) {
                            this.pt = pt;
                        }

                        public void setRl(String rl) {
                            this.rl = rl;
                        }

                        public void setSc(String sc) {
                            this.sc = sc;
                        }

                        public void setSi(String si) {
                            this.si = si;
                        }

                        public void setRt(List<RtBeanX> rt) {
                            this.rt = rt;
                        }

                        /**
                         * nb and nc are Strings stored next to the ws list; nothing here ties
                         * their content to the size of that list.
                         */
                        public static class RtBeanX {

                            private String nb;
                            private String nc;
                            private List<WsBeanX> ws;

                            public String getNb() {
                                return nb;
                            }

                            public String getNc() {
                                return nc;
                            }

                            public List<WsBeanX> getWs() {
                                return ws;
                            }

                            public void setNb(String nb) {
                                this.nb = nb;
                            }

                            public void setNc(String nc) {
                                this.nc = nc;
                            }

                            public void setWs(List<WsBeanX> ws) {
                                this.ws = ws;
                            }

                            /**
                             * wb and we are primitive ints, so values that were never set read as
                             * 0 rather than null. The cw list holds the innermost entries of this
                             * chain.
                             */
                            public static class WsBeanX {

                                private int wb;
                                private int we;
                                private List<CwBeanX> cw;

                                public int getWb() {
                                    return wb;
                                }

                                public int getWe() {
                                    return we;
                                }

                                public List<CwBeanX> getCw() {
                                    return cw;
                                }

                                public void setWb(int wb) {
                                    this.wb = wb;
                                }

                                public void setWe(int we) {
                                    this.we = we;
                                }

                                public void setCw(List<CwBeanX> cw) {
                                    this.cw = cw;
                                }

                                /**
                                 * Innermost level of the X chain: three Strings and no further
                                 * nesting. Reaching them from a Lattice2Bean takes five hops:
                                 * json_1best, st, rt, ws, cw.
                                 */
                                public static class CwBeanX {

                                    private String w;
                                    private String wc;
                                    private String wp;

                                    public String getW() {
                                        return w;
                                    }

                                    public String getWc() {
                                        return wc;
                                    }

                                    public String getWp() {
                                        return wp;
                                    }

                                    public void setW(String w) {
                                        this.w = w;
                                    }

                                    public void setWc(String wc) {
                                        this.wc = wc;
                                    }

                                    public void setWp(String wp) {
                                        this.wp = wp;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Element type of the lattice list. Its chain Json1bestBean, StBean, RtBean, WsBean,
             * CwBean matches the X chain field for field, so a field added on one side needs the
             * same change on the other if the two lists are to keep the same shape.
             */
            public static class LatticeBean {

                /**
                 * As in Lattice2Bean, begin, end, lid and spk are Strings; none is parsed, and
                 * each is stored exactly as set.
                 */
                private String begin;
                private String end;
                private String lid;
                private String spk;
                private Json1bestBean json_1best;

                public String getBegin() {
                    return begin;
                }

                public String getEnd() {
                    return end;
                }

                public String getLid() {
                    return lid;
                }

                public String getSpk() {
                    return spk;
                }

                public Json1bestBean getJson_1best() {
                    return json_1best;
                }

                public void setBegin(String begin) {
                    this.begin = begin;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public void setLid(String lid) {
                    this.lid = lid;
                }

                public void setSpk(String spk) {
                    this.spk = spk;
                }

                public void setJson_1best(Json1bestBean json_1best) {
                    this.json_1best = json_1best;
                }

                /**
                 * Wrapper around a single StBean. Reaching st from a lattice entry takes
                 * getJson_1best().getSt(), and either call can return null.
                 */
                public static class Json1bestBean {

                    private StBean st;

                    public StBean getSt() {
                        return st;
                    }

                    public void setSt(StBean st) {
                        this.st = st;
                    }

                    /**
                     * Holds the same seven Strings and rt list as StBeanX. None of the String
                     * values is converted to a number here, so any numeric use must parse them in
                     * the calling code.
                     */
                    public static class StBean {

                        private String bg;
                        private String ed;
                        private String pa;
                        private String pt;
                        private String rl;
                        private String sc;
                        private String si;
                        private List<RtBean> rt;

                        public String getBg() {
                            return bg;
                        }

                        public String getEd() {
                            return ed;
                        }

                        public String getPa() {
                            return pa;
                        }

                        public String getPt() {
                            return pt;
                        }

                        public String getRl() {
                            return rl;
                        }

                        public String getSc() {
                            return sc;
                        }

                        public String getSi() {
                            return si;
                        }

                        public List<RtBean> getRt() {
                            return rt;
                        }

                        public void setBg(String bg) {
                            this.bg = bg;
                        }

                        public void setEd(String ed) {
                            this.ed = ed;
                        }

                        public void setPa(String pa) {
                            this.pa = pa;
                        }

                        public void setPt(String pt) {
                            this.pt = pt;
                        }

                        public void setRl(String rl) {
                            this.rl = rl;
                        }

                        public void setSc(String sc) {
                            this.sc = sc;
                        }

                        public void setSi(String si) {
                            this.si = si;
                        }

                        public void setRt(List<RtBean> rt) {
                            this.rt = rt;
                        }

                        /**
                         * Holds nb, nc and the ws list; getWs returns the stored list itself, so
                         * changes made through it show up here.
                         */
                        public static class RtBean {

                            private String nb;
                            private String nc;
                            private List<WsBean> ws;

                            public String getNb() {
                                return nb;
                            }

                            public String getNc() {
                                return nc;
                            }

                            public List<WsBean> getWs() {
                                return ws;
                            }

                            public void setNb(String nb) {
                                this.nb = nb;
                            }

                            public void setNc(String nc) {
                                this.nc = nc;
                            }

                            public void setWs(List<WsBean> ws) {
                                this.ws = ws;
                            }

                            /**
                             * wb and we are ints that default to 0, so an entry whose setters were
                             * never called reports a range of 0 to 0.
                             */
                            public static class WsBean {

                                private int wb;
                                private int we;
                                private List<CwBean> cw;

                                public int getWb() {
                                    return wb;
                                }

                                public int getWe() {
                                    return we;
                                }

                                public List<CwBean> getCw() {
                                    return cw;
                                }

                                public void setWb(int wb) {
                                    this.wb = wb;
                                }

                                public void setWe(int we) {
                                    this.we = we;
                                }

                                public void setCw(List<CwBean> cw) {
                                    this.cw = cw;
                                }

                                /**
                                 * Innermost level of the plain chain: w, wc and wp are Strings
                                 * with no nested types. A full walk goes through lattice,
                                 * json_1best, st, rt, ws and cw before it reaches them.
                                 */
                                public static class CwBean {

                                    private String w;
                                    private String wc;
                                    private String wp;

                                    public String getW() {
                                        return w;
                                    }

                                    public String getWc() {
                                        return wc;
                                    }

                                    public String getWp() {
                                        return wp;
                                    }

                                    public void setW(String w) {
                                        this.w = w;
                                    }

                                    public void setWc(String wc) {
                                        this.wc = wc;
                                    }

                                    public void setWp(String wp) {
                                        this.wp = wp;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
