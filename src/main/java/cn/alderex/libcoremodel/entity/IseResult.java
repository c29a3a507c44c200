/*
 * Plain holder for a nested result tree. IseResult wraps XmlResultBean, which wraps
 * ReadSentenceBean, then RecPaperBean, then ReadChapterBean, and each level is reached only
 * through getters and setters. Every score, position, count and flag is stored as a String, so
 * callers must parse it and handle null or non-numeric text. The deeper values
 * (ReadChapterBean.sentence, SentenceBean.word, IseWord.syll, SyllBean.phone) are typed as Object,
 * and no field in the typed chain links to the separate SentenceBean, IseWord, SyllBean and
 * PhoneBean classes. All classes are Serializable, and the two Parcel readers fill xml_result
 * through readParcelable.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree, holding a single XmlResultBean and nothing else.
 */
public class IseResult implements Serializable{

	/**
	 * Null after the no-arg constructor until setXml_result or a Parcel reader fills it.
	 */
	private XmlResultBean xml_result;

	public IseResult() {
	}
	/**
	 * Reads exactly one value, resolving its class with XmlResultBean's class loader, so the
	 * parcel must be positioned at that value.
	 */
	public IseResult(Parcel in) {
		xml_result = in.readParcelable(XmlResultBean.class.getClassLoader());
	}

	public XmlResultBean getXml_result() {
		return xml_result;
	}
	/**
	 * Repeats the constructor's read on an existing instance and replaces xml_result; the two
	 * readers must change together if the stored layout changes.
	 */
	public void readFromParcel(Parcel in){
		xml_result = in.readParcelable(XmlResultBean.class.getClassLoader());
	}
	public void setXml_result(XmlResultBean xml_result) {
		this.xml_result = xml_result;
	}

	/**
	 * Single-child wrapper whose only content is read_sentence.
	 */
	public static class XmlResultBean implements Serializable {
		private ReadSentenceBean read_sentence;

		public ReadSentenceBean getRead_sentence() {
			return read_sentence;
		}

		public void setRead_sentence(ReadSentenceBean read_sentence) {
			this.read_sentence = read_sentence;
		}

		/**
		 * Header level of the tree: lan, type and version are kept as raw Strings with no
		 * checking, next to the rec_paper child.
		 */
		public static class ReadSentenceBean implements Serializable {
			private String lan;
			private RecPaperBean rec_paper;
			private String type;
			private String version;

			public String getLan() {
				return lan;
			}

			public RecPaperBean getRec_paper() {
				return rec_paper;
			}

			public String getType() {
				return type;
			}

			public String getVersion() {
				return version;
			}

			public void setLan(String lan) {
				this.lan = lan;
			}

			public void setRec_paper(RecPaperBean rec_paper) {
				this.rec_paper = rec_paper;
			}

			public void setType(String type) {
				this.type = type;
			}

			public void setVersion(String version) {
				this.version = version;
			}

			/**
			 * Another single-child wrapper whose only content is read_chapter.
			 */
			public static class RecPaperBean implements Serializable {
				private ReadChapterBean read_chapter;

				public ReadChapterBean getRead_chapter() {
					return read_chapter;
				}

				public void setRead_chapter(ReadChapterBean read_chapter) {
					this.read_chapter = read_chapter;
				}

				/**
				 * Leaf of the typed chain. Every score, position, count and flag here is a String,
				 * so a value such as "85.5" must be parsed by the caller, for example with
				 * Float.parseFloat, and null or blank text fails there, not here.
				 */
				public static class ReadChapterBean implements Serializable {
					private String accuracy_score;
					/**
					 * Positions are Strings too, so comparing them as text puts "100" before "20";
					 * parse them before comparing.
					 */
					private String beg_pos;
					private String content;
					private String end_pos;
					private String except_info;
					private String fluency_score;
					private String integrity_score;
					/**
					 * A String rather than a boolean, so testing it means comparing text, not
					 * checking a truth value.
					 */
					private String is_rejected;
					private String reject_type;
					private String score_pattern;
					/**
					 * Typed as Object, so any value may be stored; callers must check its runtime
					 * type before casting. Under Java serialization it must itself be
					 * Serializable, or writing the whole tree fails.
					 */
					private Object sentence;
					private String standard_score;
					/**
					 * Stored on its own next to the accuracy, fluency and integrity scores;
					 * nothing here derives it from them.
					 */
					private String total_score;
					private String word_count;

					public String getAccuracy_score() {
						return accuracy_score;
					}

					public String getBeg_pos() {
						return beg_pos;
					}

					public String getContent() {
						return content;
					}

					public String getEnd_pos() {
						return end_pos;
					}

					public String getExcept_info() {
						return except_info;
					}

					public String getFluency_score() {
						return fluency_score;
					}

					public String getIntegrity_score() {
						return integrity_score;
					}

					public String getIs_rejected() {
						return is_rejected;
					}

					public String getReject_type() {
						return reject_type;
					}

					public String getScore_pattern() {
						return score_pattern;
					}

					public Object getSentence() {
						return sentence;
					}

					public String getStandard_score() {
						return standard_score;
					}

					public String getTotal_score() {
						return total_score;
					}

					public String getWord_count() {
						return word_count;
					}

					public void setAccuracy_score(String accuracy_score) {
						this.accuracy_score = accuracy_score;
					}

					public void setBeg_pos(String beg_pos) {
						this.beg_pos = beg_pos;
					}

					public void setContent(String content) {
						this.content = content;
					}

					public void setEnd_pos(String end_pos) {
						this.end_pos = end_pos;
					}

					public void setExcept_info(String except_info) {
						this.except_info = except_info;
					}

					public void setFluency_score(String fluency_score) {
						this.fluency_score = fluency_score;
					}

					public void setIntegrity_score(String integrity_score) {
						this.integrity_score = integrity_score;
					}

					public void setIs_rejected(String is_rejected) {
						this.is_rejected = is_rejected;
					}

					public void setReject_type(String reject_type) {
						this.reject_type = reject_type;
					}

					public void setScore_pattern(String score_pattern) {
						this.score_pattern = score_pattern;
					}

					public void setSentence(Object sentence) {
						this.sentence = sentence;
					}

					public void setStandard_score(String standard_score) {
						this.standard_score = standard_score;
					}

					public void setTotal_score(String total_score) {
						this.total_score = total_score;
					}

					public void setWord_count(String word_count) {
						this.word_count = word_count;
					}


				}
			}
		}
	}

	/**
	 * Standalone class with the same kind of String score and position fields as ReadChapterBean,
	 * plus index. No field in this file has this type, so callers must build and fill it.
	 */
	public static class SentenceBean implements Serializable {
		private String fluency_score;
		private String word_count;
		private String standard_score;
		private String end_pos;
		private String accuracy_score;
		private String index;
		private String total_score;
		private String beg_pos;
		/**
		 * Raw Object like ReadChapterBean.sentence; check and cast it before use.
		 */
		private Object word;

		public String getAccuracy_score() {
			return accuracy_score;
		}

		public String getBeg_pos() {
			return beg_pos;
		}

		public String getEnd_pos() {
			return end_pos;
		}

		public String getFluency_score() {
			return fluency_score;
		}

		public String getIndex() {
			return index;
		}

		public String getStandard_score() {
			return standard_score;
		}

		public String getTotal_score() {
			return total_score;
		}

		public Object getWord() {
			return word;
		}

		public String getWord_count() {
			return word_count;
		}

		public void setAccuracy_score(String accuracy_score) {
			this.accuracy_score = accuracy_score;
		}

		public void setBeg_pos(String beg_pos) {
			this.beg_pos = beg_pos;
		}

		public void setEnd_pos(String end_pos) {
			this.end_pos = end_pos;
		}

		public void setFluency_score(String fluency_score) {
			this.fluency_score = fluency_score;
		}

		public void setIndex(String index) {
			this.index = index;
		}

		public void setStandard_score(String standard_score) {
			this.standard_score = standard_score;
		}

		public void setTotal_score(String total_score) {
			this.total_score = total_score;
		}

		public void setWord(Object word) {
			this.word = word;
		}

		public void setWord_count(String word_count) {
			this.word_count = word_count;
		}

		/**
		 * Lists every field except word, so log output shows scores and positions but not the
		 * nested value.
		 */
		@Override
		public String toString() {
			return "SentenceBean{" +
					"fluency_score='" + fluency_score + '\'' +
					", word_count='" + word_count + '\'' +
					", standard_score='" + standard_score + '\'' +
					", end_pos='" + end_pos + '\'' +
					", accuracy_score='" + accuracy_score + '\'' +
					", index='" + index + '\'' +
					", total_score='" + total_score + '\'' +
					", beg_pos='" + beg_pos + '\'' +
					'}';
		}
	}


	/**
	 * A different type from the top-level IseWord in this package. Code outside IseResult that
	 * writes plain IseWord without importing this one gets the empty top-level class.
	 */
	public static class IseWord implements Serializable {

		private String beg_pos;
		private String content;
		private String dp_message;
		private String end_pos;
		private String global_index;
		private String index;
		private String pitch_beg;
		private String pitch_end;
		private String property;
		/**
		 * Raw value stored next to the typed syllBean list. Nothing here keeps the two in step, so
		 * setting one leaves the other unchanged.
		 */
		private Object syll;
		private String total_score;
		/**
		 * Defaults to false and is exposed through isError() and setError(boolean).
		 */
		private boolean isError;

		/**
		 * Null until setSyllBean is called. The setter stores the caller's list reference, so
		 * later changes to that list show through getSyllBean.
		 */
		private List<SyllBean> syllBean;

		public String getBeg_pos() {
			return beg_pos;
		}

		public String getContent() {
			return content;
		}

		public String getDp_message() {
			return dp_message;
		}

		public String getEnd_pos() {
			return end_pos;
		}

		public String getGlobal_index() {
			return global_index;
		}

		public String getIndex() {
			return index;
		}

		public String getPitch_beg() {
			return pitch_beg;
		}

		public String getPitch_end() {
			return pitch_end;
		}

		public String getProperty() {
			return property;
		}

		public Object getSyll() {
			return syll;
		}

		public List<SyllBean> getSyllBean() {
			return syllBean;
		}

		public String getTotal_score() {
			return total_score;
		}

		public boolean isError() {
			return isError;
		}

		public void setBeg_pos(String beg_pos) {
			this.beg_pos = beg_pos;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setDp_message(String dp_message) {
			this.dp_message = dp_message;
		}

		public void setEnd_pos(String end_pos) {
			this.end_pos = end_pos;
		}

		public void setError(boolean error) {
			isError = error;
		}

		public void setGlobal_index(String global_index) {
			this.global_index = global_index;
		}

		public void setIndex(String index) {
			this.index = index;
		}

		public void setPitch_beg(String pitch_beg) {
			this.pitch_beg = pitch_beg;
		}

		public void setPitch_end(String pitch_end) {
			this.pitch_end = pitch_end;
		}

		public void setProperty(String property) {
			this.property = property;
		}

		public void setSyll(Object syll) {
			this.syll = syll;
		}

		public void setSyllBean(List<SyllBean> syllBean) {
			this.syllBean = syllBean;
		}

		public void setTotal_score(String total_score) {
			this.total_score = total_score;
		}
	}

	/**
	 * Same pattern as IseWord: String fields plus one raw Object field, phone.
	 */
	public static class SyllBean implements Serializable {
		private String beg_pos;
		private String content;
		private String end_pos;
		/**
		 * No code here converts this value to PhoneBean or any other type; callers must cast it
		 * themselves.
		 */
		private Object phone;
		private String serr_msg;
		private String syll_accent;
		private String syll_score;

		public String getBeg_pos() {
			return beg_pos;
		}

		public String getContent() {
			return content;
		}

		public String getEnd_pos() {
			return end_pos;
		}

		public Object getPhone() {
			return phone;
		}

		public String getSerr_msg() {
			return serr_msg;
		}

		public String getSyll_accent() {
			return syll_accent;
		}

		public String getSyll_score() {
			return syll_score;
		}

		public void setBeg_pos(String beg_pos) {
			this.beg_pos = beg_pos;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setEnd_pos(String end_pos) {
			this.end_pos = end_pos;
		}

		public void setPhone(Object phone) {
			this.phone = phone;
		}

		public void setSerr_msg(String serr_msg) {
			this.serr_msg = serr_msg;
		}

		public void setSyll_accent(String syll_accent) {
			this.syll_accent = syll_accent;
		}

		public void setSyll_score(String syll_score) {
			this.syll_score = syll_score;
		}
	}
	/**
	 * Holds only String fields, so unlike the classes above it has no Object field that could
	 * break Java serialization.
	 */
	public static class PhoneBean implements Serializable {

		private String beg_pos;
		private String content;
		private String dp_message;
		private String end_pos;
		private String gwpp;

		public String getBeg_pos() {
			return beg_pos;
		}

		public String getContent() {
			return content;
		}

		public String getDp_message() {
			return dp_message;
		}

		public String getEnd_pos() {
			return end_pos;
		}

		public String getGwpp() {
			return gwpp;
		}

		public void setBeg_pos(String beg_pos) {
			this.beg_pos = beg_pos;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setDp_message(String dp_message) {
			this.dp_message = dp_message;
		}

		public void setEnd_pos(String end_pos) {
			this.end_pos = end_pos;
		}

		public void setGwpp(String gwpp) {
			this.gwpp = gwpp;
		}
	}
}
